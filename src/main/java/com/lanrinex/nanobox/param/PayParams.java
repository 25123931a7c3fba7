package com.lanrinex.nanobox.param;

/**
 * An order to pay; the price is in fen.
 */
public class PayParams {

	/** 订单号 */
	private String orderNo;

	/** 价格，单位分 */
	private int price;

	/** 商品名称 */
	private String productName;

	/** 商品描述 */
	private String productDesc;

	/** 订单号 */
	public String getOrderNo() {
		return orderNo;
	}

	/** 订单号 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/** 价格，单位分 */
	public int getPrice() {
		return price;
	}

	/** 价格，单位分 */
	public void setPrice(int price) {
		this.price = price;
	}

	/** 商品名称 */
	public String getProductName() {
		return productName;
	}

	/** 商品名称 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/** 商品描述 */
	public String getProductDesc() {
		return productDesc;
	}

	/** 商品描述 */
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
}
