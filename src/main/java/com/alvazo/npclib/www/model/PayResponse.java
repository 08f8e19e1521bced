package com.alvazo.npclib.www.model;

/**
 * WeChat pay order handed over by the web page (AndroidToJs.wxPay).
 */
public class PayResponse {
    public WxpayBean wxpayBean;

    public static class WxpayBean {
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
