/*
 * Holds one farm product, which can be subscribed to in periods, as plain mutable fields with
 * getters and setters. It also carries order fields (orderId, orderNo, subscribePeriods), so the
 * same object can describe a product together with an order placed for it. A few Show methods
 * format the numeric fields for display: the service charge is rounded to two decimals, with a
 * "0.00" fallback for null, and period limits are turned into strings. The class implements
 * Serializable, so every field value it holds at runtime must itself be serializable.
 */
package com.garrolia.wisdomFarm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization writes each field in turn, so any value stored in one of the Object-typed
 * fields below has to be Serializable, or writeObject throws NotSerializableException.
 */
public class FarmProductModel implements Serializable {

    /**
     * productId : string
     * farmId : string
     * farmName : string
     * classId : string
     * className : string
     * classChildId : string
     * classChildName : string
     * productName : string
     * lotId : string
     * lotName : string
     * productServiceCharge : 0
     * productInventory : 0
     * inventoryUnitId : string
     * inventoryUnitName : string
     * productDescribe : string
     * productGrowth : string
     * isIncludeOutput : 0
     * annualOutPut : string
     * outputUnitId : string
     * outputUnitName : string
     * productStatus : 0
     * cycleTypeId : string
     * cycleTypeName : string
     * outPut : string
     * outPutClassId : string
     * outPutClassName : string
     * outPutClassChildId : string
     * outPutClassChildName : string
     * outPutVarietiesId : string
     * outPutVarietiesName : string
     * subscribePeriodMax : 0
     * subscribePeriodMin : 0
     * smallPic : string
     * linkUrl : string
     * orderId : string
     * orderNo : string
     * subscribePeriods : string
     */

    private String productId;
    private String farmId;
    private String farmName;
    /**
     * Four class fields are typed as Object rather than String, so they can hold whatever value
     * they are given; readers must check the type before casting.
     */
    private Object classId;
    private Object className;
    private Object classChildId;
    private Object classChildName;
    private String productName;
    /**
     * Typed as Object like the class fields, while lotName beside it is a String.
     */
    private Object lotId;
    private String lotName;
    /**
     * An exact decimal amount that stays null until set; getProductServiceChargeShow covers the
     * null case.
     */
    private BigDecimal productServiceCharge;
    /**
     * A plain int count that defaults to 0; nothing in this class ties it to inventoryUnitId or
     * inventoryUnitName.
     */
    private int productInventory;
    private String inventoryUnitId;
    private String inventoryUnitName;
    /**
     * Object-typed, so a description can be stored as any type; getProductDescribe returns it
     * unconverted.
     */
    private Object productDescribe;
    private String productGrowth;
    /**
     * An int used as a flag; the class never tests it, and only the getter and setter near the end
     * of the class read and write it.
     */
    private int isIncludeOutput;
    private String annualOutPut;
    private String outputUnitId;
    private String outputUnitName;
    /**
     * A raw int status code; this class gives no meaning to any particular value.
     */
    private int productStatus;
    private String cycleTypeId;
    private String cycleTypeName;
    private String outPut;
    private String outPutClassId;
    private String outPutClassName;
    private String outPutClassChildId;
    private String outPutClassChildName;
    private String outPutVarietiesId;
    private String outPutVarietiesName;
    /**
     * Kept as the String it was set to; the class never parses it as a date.
     */
    private String subscribeEndTime;
    /**
     * The upper and lower period limits are set separately; nothing here checks that min is at
     * most max, or that subscribePeriods falls between them.
     */
    private int subscribePeriodMax;
    private int subscribePeriodMin;
    private String smallPic;
    private Object linkUrl;
    private String orderId;
    private String orderNo;
    /**
     * Stored as a String here, whereas FarmOrderModel keeps subscribePeriods as an int, so moving
     * a value between the two needs a conversion.
     */
    private String subscribePeriods;
    private String packName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getClassChildId() {
        return classChildId;
    }

    public void setClassChildId(Object classChildId) {
        this.classChildId = classChildId;
    }

    public Object getClassChildName() {
        return classChildName;
    }

    public void setClassChildName(Object classChildName) {
        this.classChildName = classChildName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Object getLotId() {
        return lotId;
    }

    public void setLotId(Object lotId) {
        this.lotId = lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public BigDecimal getProductServiceCharge() {
        return productServiceCharge;
    }

    /**
     * Returns two-decimal text for display, and falls back to "0.00" when the charge was never
     * set, instead of returning null.
     */
    public String getProductServiceChargeShow() {
        if (productServiceCharge == null) {
            return "0.00";
        }
        // HALF_UP rounding on a copy: 3.005 -> "3.01", 3.004 -> "3.00", 10 -> "10.00"; the stored
        // charge keeps its full scale.
        return productServiceCharge.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setProductServiceCharge(BigDecimal productServiceCharge) {
        this.productServiceCharge = productServiceCharge;
    }

    public int getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(int productInventory) {
        this.productInventory = productInventory;
    }

    public String getInventoryUnitId() {
        return inventoryUnitId;
    }

    public void setInventoryUnitId(String inventoryUnitId) {
        this.inventoryUnitId = inventoryUnitId;
    }

    public String getInventoryUnitName() {
        return inventoryUnitName;
    }

    public void setInventoryUnitName(String inventoryUnitName) {
        this.inventoryUnitName = inventoryUnitName;
    }

    public Object getProductDescribe() {
        return productDescribe;
    }

    public void setProductDescribe(Object productDescribe) {
        this.productDescribe = productDescribe;
    }

    public String getProductGrowth() {
        return productGrowth;
    }

    public void setProductGrowth(String productGrowth) {
        this.productGrowth = productGrowth;
    }

    public String getAnnualOutPut() {
        return annualOutPut;
    }

    public void setAnnualOutPut(String annualOutPut) {
        this.annualOutPut = annualOutPut;
    }

    public String getOutputUnitId() {
        return outputUnitId;
    }

    public void setOutputUnitId(String outputUnitId) {
        this.outputUnitId = outputUnitId;
    }

    public String getOutputUnitName() {
        return outputUnitName;
    }

    public void setOutputUnitName(String outputUnitName) {
        this.outputUnitName = outputUnitName;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getCycleTypeId() {
        return cycleTypeId;
    }

    public void setCycleTypeId(String cycleTypeId) {
        this.cycleTypeId = cycleTypeId;
    }

    public String getCycleTypeName() {
        return cycleTypeName;
    }

    public void setCycleTypeName(String cycleTypeName) {
        this.cycleTypeName = cycleTypeName;
    }

    public String getOutPut() {
        return outPut;
    }

    public void setOutPut(String outPut) {
        this.outPut = outPut;
    }

    public String getOutPutClassId() {
        return outPutClassId;
    }

    public void setOutPutClassId(String outPutClassId) {
        this.outPutClassId = outPutClassId;
    }

    public String getOutPutClassName() {
        return outPutClassName;
    }

    public void setOutPutClassName(String outPutClassName) {
        this.outPutClassName = outPutClassName;
    }

    public String getOutPutClassChildId() {
        return outPutClassChildId;
    }

    public void setOutPutClassChildId(String outPutClassChildId) {
        this.outPutClassChildId = outPutClassChildId;
    }

    public String getOutPutClassChildName() {
        return outPutClassChildName;
    }

    public void setOutPutClassChildName(String outPutClassChildName) {
        this.outPutClassChildName = outPutClassChildName;
    }

    public String getOutPutVarietiesId() {
        return outPutVarietiesId;
    }

    public void setOutPutVarietiesId(String outPutVarietiesId) {
        this.outPutVarietiesId = outPutVarietiesId;
    }

    public String getOutPutVarietiesName() {
        return outPutVarietiesName;
    }

    public void setOutPutVarietiesName(String outPutVarietiesName) {
        this.outPutVarietiesName = outPutVarietiesName;
    }

    public String getSubscribeEndTime() {
        return subscribeEndTime;
    }

    public void setSubscribeEndTime(String subscribeEndTime) {
        this.subscribeEndTime = subscribeEndTime;
    }

    public int getSubscribePeriodMax() {
        return subscribePeriodMax;
    }

    /**
     * String.valueOf on the int, so an unset limit shows as "0".
     */
    public String getSubscribePeriodMaxShow() {
        return String.valueOf(subscribePeriodMax);
    }

    public void setSubscribePeriodMax(int subscribePeriodMax) {
        this.subscribePeriodMax = subscribePeriodMax;
    }

    public int getSubscribePeriodMin() {
        return subscribePeriodMin;
    }

    /**
     * Same conversion as the max limit: for example, a limit of 3 becomes "3" and an unset limit
     * shows as "0".
     */
    public String getSubscribePeriodMinShow() {
        return String.valueOf(subscribePeriodMin);
    }

    public void setSubscribePeriodMin(int subscribePeriodMin) {
        this.subscribePeriodMin = subscribePeriodMin;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    /**
     * Returns the Object as stored, with no conversion to a URL or String.
     */
    public Object getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(Object linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubscribePeriods() {
        return subscribePeriods;
    }

    public void setSubscribePeriods(String subscribePeriods) {
        this.subscribePeriods = subscribePeriods;
    }

    /**
     * The accessors for isIncludeOutput come after the order fields, not next to the field itself,
     * but they read and write it the same way.
     */
    public int getIsIncludeOutput() {
        return isIncludeOutput;
    }

    public void setIsIncludeOutput(int isIncludeOutput) {
        this.isIncludeOutput = isIncludeOutput;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * Returns the fixed label "期" whatever cycleTypeName holds, matching the method of the same
     * name in FarmOrderModel.
     */
    public String getFixationCycleTypeName() {
        return "期";
    }
}
