// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {
	public static class Req {
		public WXMediaMessage message;
		public int scene;
		public String transaction;
	}
}
