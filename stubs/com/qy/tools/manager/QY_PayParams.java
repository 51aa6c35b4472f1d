// Stand-in for the channel SDK's payment order.
package com.qy.tools.manager;

import java.util.LinkedHashMap;

public class QY_PayParams extends LinkedHashMap<String, Object> {

	public void setAmount(int amount) {
		put("amount", amount);
	}

	public void setProductId(String productId) {
		put("productId", productId);
	}

	public void setProductName(String productName) {
		put("productName", productName);
	}

	public void setBody(String body) {
		put("body", body);
	}

	public void setCallBackUrl(String callBackUrl) {
		put("callBackUrl", callBackUrl);
	}

	public void setAppOrderId(String appOrderId) {
		put("appOrderId", appOrderId);
	}

	public void setAppExtInfo(String appExtInfo) {
		put("appExtInfo", appExtInfo);
	}
}
