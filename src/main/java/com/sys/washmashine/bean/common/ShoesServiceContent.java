/*
 * Serializable value object that carries one shoe-cleaning service configuration: three service
 * tiers, each with a first price, price, name, status flag and cost price; an old-user price per
 * tier; display switches; contact text; a nested IntegratedServices object; and a photo
 * requirement flag. Each accessor reads or writes exactly one field, with no checks or
 * conversions, so callers fill the object field by field and read it back the same way. The only
 * logic is toString, which builds a one-line dump for logging.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

/**
 * Implementing Serializable means Java serialization writes every non-transient field, including
 * the referenced IntegratedServices object; that step throws NotSerializableException if that type
 * is not itself serializable.
 */
public class ShoesServiceContent implements Serializable {
    /**
     * Kept as an opaque String; nothing here checks it for format or uniqueness.
     */
    private String id;
    //二层细洗价格
    private Double twoFineFirstPrice;
    /**
     * A boxed Double that stays null until set, separate from the first price above; unboxing a
     * null here into a double throws NullPointerException.
     */
    private Double twoFinePrice;
    //二层细洗名称
    private String twoFineName;
    //二层细洗状态
    private boolean twoFineStatus;
    //二层细洗成本价
    private Double twoFineCostPrice;
    //一层细洗一层保型价格
    private Double oneFineOneMouldFirstPrice;
    /**
     * Same layout as the twoFine tier: a first price and a regular price kept as separate nullable
     * Doubles.
     */
    private Double oneFineOneMouldPrice;
    //一层细洗一层保型名称
    private String oneFineOneMouldName;
    //一层细洗一层保型状态
    private boolean oneFineOneMouldStatus;
    /**
     * Cost figure for the oneFineOneMould tier; nothing in this class ties it to costPriceShow, so
     * any hiding is up to the caller.
     */
    private Double oneFineOneMouldCostPrice;
    //二层保型价格
    private Double twoMouldFirstPrice;
    /**
     * Regular price for the twoMould tier, stored apart from twoMouldFirstPrice and, like it, null
     * until set.
     */
    private Double twoMouldPrice;
    /**
     * Display name for the twoMould tier; null until set.
     */
    private String twoMouldName;
    /**
     * Primitive boolean, so an object that is never set reports false rather than null; the same
     * holds for the other two tier status fields.
     */
    private boolean twoMouldStatus;
    /**
     * Cost figure for the twoMould tier, nullable like the other Double fields.
     */
    private Double twoMouldCostPrice;
    /**
     * Held as free text; no date parsing or format check happens in this class.
     */
    private String createTime;
    private String name;
    /**
     * Plain String with no structure; it is unrelated to the ShopAddress type.
     */
    private String shoesAddress;
    //成本信息是否显示
    private Boolean costPriceShow;
    /**
     * The three old-user prices parallel the three tier prices; choosing between them and the
     * regular prices is left to callers, with oldUserPriceUse as the stored switch.
     */
    private Double twoFineOldUserPrice;
    private Double oneFineOneMouldOldUserPrice;
    private Double twoMouldOldUserPrice;
    /**
     * Boxed Boolean, so it has three states: true, false and null when never set.
     */
    private Boolean oldUserPriceUse;
    /**
     * Primitive, so it defaults to false; it has an is-prefixed getter, while needPhoto uses a
     * get-prefixed one.
     */
    private boolean firstPriceShow;
    //消费者投诉电话
    private String consumerHotline;
    //消费者投诉电话说明
    private String consumerHotlineDescription;
    //综合服务
    private IntegratedServices integratedServices;
    //是否强制上传照片
    private boolean needPhoto;


    public String getConsumerHotline() {
        return consumerHotline;
    }

    public void setConsumerHotline(String consumerHotline) {
        this.consumerHotline = consumerHotline;
    }

    public Double getOneFineOneMouldPrice() {
        return oneFineOneMouldPrice;
    }

    public void setOneFineOneMouldPrice(Double oneFineOneMouldPrice) {
        this.oneFineOneMouldPrice = oneFineOneMouldPrice;
    }

    public Double getTwoFinePrice() {
        return twoFinePrice;
    }

    public void setTwoFinePrice(Double twoFinePrice) {
        this.twoFinePrice = twoFinePrice;
    }

    public Double getTwoMouldPrice() {
        return twoMouldPrice;
    }

    public void setTwoMouldPrice(Double twoMouldPrice) {
        this.twoMouldPrice = twoMouldPrice;
    }

    public String getShoesAddress() {
        return shoesAddress;
    }

    public void setShoesAddress(String shoesAddress) {
        this.shoesAddress = shoesAddress;
    }

    public IntegratedServices getIntegratedServices() {
        return integratedServices;
    }

    public void setIntegratedServices(IntegratedServices integratedServices) {
        this.integratedServices = integratedServices;
    }

    /**
     * Named with a get prefix although the field is a primitive boolean; bean tools that map this
     * class by accessor name see the property as needPhoto either way.
     */
    public boolean getNeedPhoto() {
        return needPhoto;
    }

    public void setNeedPhoto(boolean needPhoto) {
        this.needPhoto = needPhoto;
    }

    public String getConsumerHotlineDescription() {
        return consumerHotlineDescription;
    }

    public void setConsumerHotlineDescription(String consumerHotlineDescription) {
        this.consumerHotlineDescription = consumerHotlineDescription;
    }

    /**
     * Returns false for an object whose flag was never set, because the primitive field defaults
     * to false.
     */
    public boolean isFirstPriceShow() {

        return firstPriceShow;
    }

    public void setFirstPriceShow(boolean firstPriceShow) {
        this.firstPriceShow = firstPriceShow;
    }

    public Double getOneFineOneMouldOldUserPrice() {
        return oneFineOneMouldOldUserPrice;
    }

    public void setOneFineOneMouldOldUserPrice(Double oneFineOneMouldOldUserPrice) {
        this.oneFineOneMouldOldUserPrice = oneFineOneMouldOldUserPrice;
    }

    public Double getTwoFineOldUserPrice() {
        return twoFineOldUserPrice;
    }

    public void setTwoFineOldUserPrice(Double twoFineOldUserPrice) {
        this.twoFineOldUserPrice = twoFineOldUserPrice;
    }

    public Double getTwoMouldOldUserPrice() {
        return twoMouldOldUserPrice;
    }

    public void setTwoMouldOldUserPrice(Double twoMouldOldUserPrice) {
        this.twoMouldOldUserPrice = twoMouldOldUserPrice;
    }

    /**
     * Returns the boxed value as is; code that tests it directly in an if statement throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getOldUserPriceUse() {
        return oldUserPriceUse;
    }

    public void setOldUserPriceUse(Boolean oldUserPriceUse) {
        this.oldUserPriceUse = oldUserPriceUse;
    }

    /**
     * Like getOldUserPriceUse, this can return null, so a caller that needs a plain boolean must
     * handle null first.
     */
    public Boolean getCostPriceShow() {
        return costPriceShow;
    }

    public void setCostPriceShow(Boolean costPriceShow) {
        this.costPriceShow = costPriceShow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getTwoFineFirstPrice() {
        return twoFineFirstPrice;
    }

    public void setTwoFineFirstPrice(Double twoFineFirstPrice) {
        this.twoFineFirstPrice = twoFineFirstPrice;
    }

    public String getTwoFineName() {
        return twoFineName;
    }

    public void setTwoFineName(String twoFineName) {
        this.twoFineName = twoFineName;
    }

    public boolean isTwoFineStatus() {
        return twoFineStatus;
    }

    public void setTwoFineStatus(boolean twoFineStatus) {
        this.twoFineStatus = twoFineStatus;
    }

    public Double getTwoFineCostPrice() {
        return twoFineCostPrice;
    }

    public void setTwoFineCostPrice(Double twoFineCostPrice) {
        this.twoFineCostPrice = twoFineCostPrice;
    }

    public Double getOneFineOneMouldFirstPrice() {
        return oneFineOneMouldFirstPrice;
    }

    public void setOneFineOneMouldFirstPrice(Double oneFineOneMouldFirstPrice) {
        this.oneFineOneMouldFirstPrice = oneFineOneMouldFirstPrice;
    }

    public String getOneFineOneMouldName() {
        return oneFineOneMouldName;
    }

    public void setOneFineOneMouldName(String oneFineOneMouldName) {
        this.oneFineOneMouldName = oneFineOneMouldName;
    }

    public boolean isOneFineOneMouldStatus() {
        return oneFineOneMouldStatus;
    }

    public void setOneFineOneMouldStatus(boolean oneFineOneMouldStatus) {
        this.oneFineOneMouldStatus = oneFineOneMouldStatus;
    }

    public Double getOneFineOneMouldCostPrice() {
        return oneFineOneMouldCostPrice;
    }

    public void setOneFineOneMouldCostPrice(Double oneFineOneMouldCostPrice) {
        this.oneFineOneMouldCostPrice = oneFineOneMouldCostPrice;
    }

    public Double getTwoMouldFirstPrice() {
        return twoMouldFirstPrice;
    }

    public void setTwoMouldFirstPrice(Double twoMouldFirstPrice) {
        this.twoMouldFirstPrice = twoMouldFirstPrice;
    }

    public String getTwoMouldName() {
        return twoMouldName;
    }

    public void setTwoMouldName(String twoMouldName) {
        this.twoMouldName = twoMouldName;
    }

    public boolean isTwoMouldStatus() {
        return twoMouldStatus;
    }

    public void setTwoMouldStatus(boolean twoMouldStatus) {
        this.twoMouldStatus = twoMouldStatus;
    }

    public Double getTwoMouldCostPrice() {
        return twoMouldCostPrice;
    }

    public void setTwoMouldCostPrice(Double twoMouldCostPrice) {
        this.twoMouldCostPrice = twoMouldCostPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * String concatenation prints null Doubles and Booleans as the text null, for example
     * twoFinePrice=null. needPhoto is wrapped in single quotes like the String fields
     * (needPhoto='true'), and firstPriceShow and consumerHotlineDescription are not part of the
     * output.
     */
    @Override
    public String toString() {
        return "ShoesServiceContent{" +
                "id='" + id + '\'' +
                ", twoFineFirstPrice=" + twoFineFirstPrice +
                ", twoFinePrice=" + twoFinePrice +
                ", twoFineName='" + twoFineName + '\'' +
                ", twoFineStatus=" + twoFineStatus +
                ", twoFineCostPrice=" + twoFineCostPrice +
                ", oneFineOneMouldFirstPrice=" + oneFineOneMouldFirstPrice +
                ", oneFineOneMouldPrice=" + oneFineOneMouldPrice +
                ", oneFineOneMouldName='" + oneFineOneMouldName + '\'' +
                ", oneFineOneMouldStatus=" + oneFineOneMouldStatus +
                ", oneFineOneMouldCostPrice=" + oneFineOneMouldCostPrice +
                ", twoMouldFirstPrice=" + twoMouldFirstPrice +
                ", twoMouldPrice=" + twoMouldPrice +
                ", twoMouldName='" + twoMouldName + '\'' +
                ", twoMouldStatus=" + twoMouldStatus +
                ", twoMouldCostPrice=" + twoMouldCostPrice +
                ", createTime='" + createTime + '\'' +
                ", name='" + name + '\'' +
                ", costPriceShow=" + costPriceShow +
                ", twoFineOldUserPrice=" + twoFineOldUserPrice +
                ", oneFineOneMouldOldUserPrice=" + oneFineOneMouldOldUserPrice +
                ", twoMouldOldUserPrice=" + twoMouldOldUserPrice +
                ", oldUserPriceUse=" + oldUserPriceUse +
                ", shoesAddress='" + shoesAddress + '\'' +
                ", integratedServices=" + integratedServices +
                ", consumerHotline='" + consumerHotline + '\'' +
                ", needPhoto='" + needPhoto + '\'' +
                '}';
    }
}
