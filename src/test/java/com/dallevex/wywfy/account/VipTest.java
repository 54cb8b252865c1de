/*
 * Runs the VIP screen against the server's orders. An order counts as paid only after the test
 * calls markPaid, and WxHelp.setNextPayResult sets what the next WeChat payment reports. Each test
 * opens the screen from the main screen and waits for three tiers, read by position: 0 and the
 * preselected 2. The renewal and permanent-member popups are private fields read by name.
 */
package com.dallevex.wywfy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.VipActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.pay.wx.WxHelp;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

/** The VIP screen: tiers, orders and payments (unpaid unless the test marks the order paid), member popups. */
public class VipTest extends AccountTestBase {

    /** The VIP screen from the "me" panel's banner, once its tiers are shown. */
    private static VipActivity openVip(MainActivity main) {
        main.findViewById(R.id.home_me_layout).performClick();
        main.findViewById(R.id.vip_banner_layout).performClick();
        VipActivity vip = next(main, VipActivity.class);
        RecyclerView tiers = vip.findViewById(R.id.recycler_view_vip_price);
        // Laying the list out at 1080 by 600 binds the rows, so tier can find them by position.
        waitFor("the tiers", () -> tiers.getAdapter().getItemCount() == 3);
        tiers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        tiers.layout(0, 0, 1080, 600);
        return vip;
    }

    private static View tier(VipActivity vip, int position) {
        RecyclerView tiers = vip.findViewById(R.id.recycler_view_vip_price);
        // Throws if that position has no bound row.
        return tiers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_vip_price);
    }

    /**
     * The loading view is added as a second child of the content frame, so more than one child
     * means a request is pending.
     */
    private static boolean loading(VipActivity vip) {
        return ((ViewGroup) vip.findViewById(android.R.id.content)).getChildCount() > 1;
    }

    private static BasePopupWindow popup(VipActivity vip, String field) throws Exception {
        Field f = VipActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        return (BasePopupWindow) f.get(vip);
    }

    @Test
    public void loggedOutUserSignsInFirstThenBothPaymentsStayUnpaid() {
        MainActivity main = startMain();
        VipActivity vip = openVip(main);
        assertEquals("登录/注册", text(vip, R.id.tv_login));
        assertEquals("永久会员", ((android.widget.TextView) tier(vip, 0).findViewById(R.id.tv_name)).getText().toString());
        // the recommended tier is the one preselected, and it carries its whole badge
        TextView yearly = tier(vip, 2).findViewById(R.id.tv_name);
        assertEquals("年度会员", yearly.getText().toString());
        // The preselected tier's name is drawn in #0097BD.
        assertEquals(Color.parseColor("#0097BD"), yearly.getCurrentTextColor());
        ViewGroup item = (ViewGroup) tier(vip, 2).getParent();
        View badge = item.findViewById(R.id.img_years_prompt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Passes when the row does not clip to its padding or the badge starts inside it, so the
        // badge is never cut at the top.
        assertTrue(!item.getClipToPadding() || badge.getTop() >= item.getPaddingTop());

        vip.findViewById(R.id.tv_bottom_submit).performClick();
        // Signed out, the submit signs the user in first and then places a WeChat order. A
        // recorded order and the loading view gone mark the end.
        waitFor("the WeChat order", () -> server.lastOrderId() != null && !loading(vip));
        assertTrue(SharedPrefUtil.getLoginInfo().isLogin());
        assertEquals("微信用户", text(vip, R.id.tv_login));
        // The order ID's prefix, WX here and ALI below, shows which payment placed it.
        assertTrue(server.lastOrderId().startsWith("WX"));

        vip.findViewById(R.id.rb_AliPay).performClick();
        vip.findViewById(R.id.tv_bottom_submit).performClick();
        // Nothing marks this order paid: a cancel toast, no dialog, the screen still open and no
        // membership.
        waitFor("Alipay's answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.lastOrderId().startsWith("ALI"));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(vip.isFinishing());
        assertFalse(SharedPrefUtil.getLoginInfo().isVip());
    }

    @Test
    public void unpaidOrderOffersToQueryAgainOrCancel() {
        VipActivity vip = openVip(startSignedIn());
        // The payment reports success but the order stays unpaid. After the 3 s delay, which
        // waitWithClock runs past, the query finds it unpaid and opens the dialog.
        WxHelp.setNextPayResult(true);
        vip.findViewById(R.id.tv_bottom_submit).performClick();
        waitWithClock("the query dialog", () -> ShadowDialog.getLatestDialog() != null);

        Dialog query = ShadowDialog.getLatestDialog();
        // Querying again closes this dialog and, still unpaid, opens a new one; comparing identity
        // tells them apart.
        query.findViewById(R.id.bt_submit).performClick();
        assertFalse(query.isShowing());
        waitFor("the second query", () -> ShadowDialog.getLatestDialog() != query);

        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // Cancelling closes the dialog and leaves the screen open.
        again.findViewById(R.id.bt_dimiss).performClick();
        assertFalse(again.isShowing());
        assertFalse(vip.isFinishing());
        assertFalse(SharedPrefUtil.getLoginInfo().isVip());
    }

    @Test
    public void paidOrdersMakeAMemberThenAPermanentMemberWithTheirPopups() throws Exception {
        MainActivity main = startSignedIn();
        VipActivity vip = openVip(main);
        WxHelp.setNextPayResult(true);
        vip.findViewById(R.id.tv_bottom_submit).performClick();
        waitFor("the order", () -> server.lastOrderId() != null);
        // The screen finishes only after its query sees the order marked paid.
        assertTrue(server.markPaid(server.lastOrderId()));
        waitWithClock("the paid answer", vip::isFinishing);

        LoginBean user = SharedPrefUtil.getLoginInfo();
        String until = user.getVipTime().substring(0, 10);
        assertTrue(user.isVip());
        // No tier was clicked, so the preselected tier was bought. Its end date is 12 months from
        // today, compared on the first 10 characters, yyyy-MM-dd.
        assertEquals("the preselected yearly tier", LocalDate.now().plusMonths(12).toString(), until);
        assertEquals("会员有效期至：" + until, text(vip, R.id.tvLoginDescribe));
        assertEquals("ID：" + user.getUserId() + "  会员至" + until, text(main, R.id.tv_user_id));

        VipActivity renew = openVip(main);
        tier(renew, 0).performClick();
        renew.findViewById(R.id.tv_bottom_submit).performClick();
        // A member who picks tier 0 gets the renewal popup rather than an immediate order; the
        // popup's button places the order.
        BasePopupWindow renewal = popup(renew, "xfPopup");
        waitFor("the renewal popup", renewal::isShowing);
        String firstOrder = server.lastOrderId();
        WxHelp.setNextPayResult(true);
        renewal.findViewById(R.id.bt_submit).performClick();
        // firstOrder was taken before the confirm, so a changed lastOrderId is the renewal's
        // order.
        waitFor("the second order", () -> !firstOrder.equals(server.lastOrderId()));
        assertTrue(server.markPaid(server.lastOrderId()));
        waitWithClock("the paid answer", renew::isFinishing);
        assertTrue(SharedPrefUtil.getLoginInfo().isPerpetualVip());
        assertEquals("会员有效期至：永久", text(renew, R.id.tvLoginDescribe));
        assertEquals("ID：" + user.getUserId() + "  永久会员", text(main, R.id.tv_user_id));

        VipActivity again = openVip(main);
        String lastOrder = server.lastOrderId();
        again.findViewById(R.id.tv_bottom_submit).performClick();
        // A permanent member gets yjPopup and no new order, so lastOrderId stays the same.
        waitFor("the permanent member's popup", popup(again, "yjPopup")::isShowing);
        assertEquals(lastOrder, server.lastOrderId());
        // Shows the renewal really placed a second order.
        assertNotEquals(firstOrder, lastOrder);
    }
}
