// Stand-in for the base module's BaseObserver (com.ralvidex.basemodule.request).
package com.ralvidex.basemodule.request;

import com.ralvidex.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes a server answer: code 200 calls onSuccess(data), any other code calls
 * onFailure(code, Throwable with the server's message), a network or parse error calls
 * onFailure(-1, error). onComplete(success) follows either way.
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    public static final int SUCCESS_CODE = 200;

    private boolean success;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        success = result.getCode() == SUCCESS_CODE;
        if (success) {
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), new Throwable(result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        success = false;
        onFailure(-1, e);
        onComplete(false);
    }

    @Override
    public void onComplete() {
        onComplete(success);
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, Throwable e);

    /**
     * Called last, after onSuccess or onFailure.
     */
    public void onComplete(boolean isSuccess) {
    }
}
