// Stand-in for the base module's BaseViewBindingActivity (com.ralvidex.basemodule).
package com.ralvidex.basemodule;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes {@code binding} from T's static inflate(LayoutInflater) and sets its root as the content
 * view; then init(), initView(), initData() run as in BaseActivity.
 */
public abstract class BaseViewBindingActivity<T extends ViewBinding> extends BaseActivity {
    protected T binding;

    @Override
    void setLayout() {
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }

    /** Not used: the layout comes from the binding class. */
    @Override
    public int getContentView() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private T inflateBinding() {
        Class<?> c = getClass();
        while (c.getSuperclass() != BaseViewBindingActivity.class) {
            c = c.getSuperclass();
        }
        Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + arg, e);
        }
    }
}
