/*
 * Subclasses a DCloud WeChat Pay callback activity, adding no members.
 */
package uni.UNIB495207.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {


}
