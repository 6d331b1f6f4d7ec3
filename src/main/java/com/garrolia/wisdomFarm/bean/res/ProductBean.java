/*
 * Holds one product's data as private fields, with a getter and setter for each, and implements
 * Serializable so instances can go through Java object serialization. Almost every accessor copies
 * its value in or out unchanged. Only the service-charge and annual-output getters compute
 * anything: on every call they parse the stored text as a BigDecimal and return a formatted
 * string. Setters never validate, so text that is not a decimal number is accepted when set and
 * fails with NumberFormatException only when the matching getter runs. Int fields that are never
 * set read as 0, and string fields read as null except through those two formatting getters.
 */
package com.garrolia.wisdomFarm.bean.res;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ProductBean implements Serializable {

    private String productId;
    private String farmId;
    private String farmName;
    private String companyId;
    private String productName;
    private String lotId;
    private String lotName;
    /**
     * Kept as the caller's raw text, which may carry any number of decimals or may not be numeric
     * at all; rounding happens only when the value is read.
     */
    private String productServiceCharge;
    private int productInventory;
    private String inventoryUnitId;
    private String inventoryUnitName;
    private String productDescribe;
    private String productGrowth;
    /**
     * Also raw text; getAnnualOutPut parses and formats it on each read, so the stored value
     * itself never changes.
     */
    private String annualOutPut;
    private String outputUnitId;
    private String outputUnitName;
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
     * Dates and times, such as this one and shoppingEndDate, are plain strings; nothing in the
     * class parses or compares them.
     */
    private String subscribeEndTime;
    /**
     * Max and min are separate ints set independently; nothing here requires min to be at most
     * max, and both read 0 until set.
     */
    private int subscribePeriodMax;
    private int subscribePeriodMin;
    private String smallPic;
    /**
     * Image dimensions are held as text rather than numbers, and no getter converts them.
     */
    private String imgWidth;
    private String imgHeight;
    private String linkUrl;
    /**
     * An int rather than a boolean, so any integer set here is returned as is.
     */
    private int isIncludeOutput;
    private String provinceName;
    private String cityName;
    private String subscribePeriod;
    private String packStart;
    private String packEnd;
    private String packName;
    private String shoppingEndDate;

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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    // Service charge rounded half up to two decimals
    public String getProductServiceCharge() {
        // Null reads as "0.00" instead of null, so display code gets a number string either way.
        if (productServiceCharge == null) {
            return "0.00";
        }
        else {
            // The String constructor keeps the decimal digits exactly as written, so rounding acts
            // on those digits rather than on a binary double; blank or non-numeric text throws
            // NumberFormatException here.
            BigDecimal bigDecimal = new BigDecimal(productServiceCharge);
            // Half-up rounding to scale 2 works like this: "12.345" gives "12.35", "12.344" gives
            // "12.34", "-1.005" gives "-1.01" because ties go away from zero, and "3" is padded to
            // "3.00". With scale 2, toString prints plain digits and never an exponent.
            return  bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }
    }

    /**
     * Stores whatever text is passed, null included; null later reads as "0.00".
     */
    public void setProductServiceCharge(String productServiceCharge) {
        this.productServiceCharge = productServiceCharge;
    }

    public int getProductInventory() {
        return productInventory;
    }

    /**
     * Inventory is an int here, so fractional amounts cannot be stored in this bean.
     */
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

    public String getProductDescribe() {
        return productDescribe;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
    }

    public String getProductGrowth() {
        return productGrowth;
    }

    public void setProductGrowth(String productGrowth) {
        this.productGrowth = productGrowth;
    }

    // Annual output formatted with two decimals
    public String getAnnualOutPut() {
        // Null returns "0" with no decimals, whereas a stored "0" returns "0.00" through the
        // format below.
        if (annualOutPut == null) {
            return "0";
        }
        // The "0.00" pattern always prints exactly two fraction digits and no grouping separators,
        // so "1234.5" becomes "1234.50". The decimal separator comes from the default locale, so
        // on some systems it can be a comma.
        DecimalFormat df = new DecimalFormat("0.00");
        // DecimalFormat rounds half-even by default, so "1.005" gives "1.00" and "1.015" gives
        // "1.02", unlike the half-up service charge. The BigDecimal constructor throws
        // NumberFormatException on non-numeric text before formatting starts.
        return df.format(new BigDecimal(annualOutPut));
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

    public void setSubscribePeriodMax(int subscribePeriodMax) {
        this.subscribePeriodMax = subscribePeriodMax;
    }

    public int getSubscribePeriodMin() {
        return subscribePeriodMin;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getIsIncludeOutput() {
        return isIncludeOutput;
    }

    public void setIsIncludeOutput(int isIncludeOutput) {
        this.isIncludeOutput = isIncludeOutput;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSubscribePeriod() {
        return subscribePeriod;
    }

    public void setSubscribePeriod(String subscribePeriod) {
        this.subscribePeriod = subscribePeriod;
    }

    public String getPackStart() {
        return packStart;
    }

    public void setPackStart(String packStart) {
        this.packStart = packStart;
    }

    public String getPackEnd() {
        return packEnd;
    }

    public void setPackEnd(String packEnd) {
        this.packEnd = packEnd;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getShoppingEndDate() {
        return shoppingEndDate;
    }

    public void setShoppingEndDate(String shoppingEndDate) {
        this.shoppingEndDate = shoppingEndDate;
    }

    /**
     * Width and height are returned as the same strings they were set with; callers that need
     * numbers must parse them.
     */
    public String getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
    }

    public String getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(String imgHeight) {
        this.imgHeight = imgHeight;
    }
}
