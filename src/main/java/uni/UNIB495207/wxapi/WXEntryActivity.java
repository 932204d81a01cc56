/*
 * Subclasses a DCloud WeChat callback activity, adding no members.
 */
package uni.UNIB495207.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity{ 
}
