package com.example.sochounitysdk;

/**
 * Subclasses supply the action to run once the purchase of this sku succeeds.
 */
public abstract class Goods {
    protected String sku;

    //Tao ra mot doi tuong moi con voi su truyen tham so
    public Goods(String sku){
        this.sku = sku;
    }
    //Lang nghe su kien khi mua thanh cong
    public abstract void onPurchaseSuccess();
    //Xuat ra skuId
    public final String getSku(){
        return sku;
    }
}
