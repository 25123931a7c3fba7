// Stand-in for the AnFeng channel SDK: an order to pay, its price in yuan.
package com.anfeng.pay.entity;

public class OrderInfo {
    private final String orderId, price, productName, productDesc;

    public OrderInfo(String orderId, String price, String productName, String productDesc) {
        this.orderId = orderId;
        this.price = price;
        this.productName = productName;
        this.productDesc = productDesc;
    }

    public String getOrderId() { return orderId; }
    public String getPrice() { return price; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
}
