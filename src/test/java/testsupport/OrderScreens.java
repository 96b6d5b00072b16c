/*
 * Registers the cashier desk's channel list and payment answers in Documents and drives
 * PayActivity with them. channelsShown waits for the channel list to bind, and payUnpaid taps the
 * pay button and waits for the failure toast. CHANNELS and PAYMENT are also the paths tests pass
 * to Served.first and Served.count.
 */
package testsupport;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.pay.activity.PayActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** The cashier (PayActivity) that order screens open: its desk's channels, the payment answer, paying there. */
public final class OrderScreens {
    public static final String CHANNELS = "/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList";
    public static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";

    private OrderScreens() {
    }

    /** Cashier desk desk-7 with Alipay as its one channel, chosen by default or not. */
    public static File desk(Documents documents, boolean alipayByDefault) throws IOException {
        // defaultFlag becomes 1 or 0. The single channel entry is what makes channelsShown's count
        // of 1 come true.
        return documents.put("POST", CHANNELS, Served.ok("{\"id\":\"desk-7\",\"channelDiscountsShowList\":[{\"payChannelCode\":"
                + "\"alipay\",\"payChannelName\":\"支付宝\",\"defaultFlag\":" + (alipayByDefault ? 1 : 0) + "}]}"));
    }

    /** The payment's answer: trade outTradeNo with the pay SDK's order string. */
    public static File payment(Documents documents, String outTradeNo, String result) throws IOException {
        // Both values go inside quotes unescaped, so a quote or backslash in them would break the
        // JSON.
        return documents.put("POST", PAYMENT, Served.ok("{\"outTradeNo\":\"" + outTradeNo + "\",\"result\":\"" + result + "\"}"));
    }

    /** Waits for the cashier to list one channel. */
    public static void channelsShown(PayActivity pay) throws InterruptedException {
        RecyclerView list = pay.findViewById(com.lanvonor.pay.R.id.lvPayList);
        // The count must be exactly 1, so a desk with more channels never satisfies this wait and
        // it fails after 10 s.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
    }

    /** Taps pay and waits for the pay SDK's answer, unpaid (支付失败). */
    public static void payUnpaid(PayActivity pay) throws InterruptedException {
        pay.findViewById(com.synonor.common.R.id.tv_right).performClick();
        // String.valueOf turns a missing toast into "null", so the poll does not throw before any
        // toast is shown.
        Waits.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
    }
}
