/*
 * Holds one market product as plain mutable fields, including its prices, freight, sizing, a
 * purchase count and a selection flag. The Show getters round the BigDecimal fields, to two
 * decimals or to whole numbers, and then pass the result through MathUtils.formatBigDecimal. Null
 * values fall back to fixed text: "0" for most fields, but "" for price. getStorageConditions
 * turns a null value into an empty string. The class is Serializable, so values stored in its
 * Object-typed fields must be serializable too.
 */
package com.garrolia.wisdomFarm.bean;

import android.text.TextUtils;

import com.garrolia.wisdomFarm.utils.MathUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class MarketProductModel implements Serializable {

    /**
     * productId : string
     * productName : string
     * farmId : string
     * companyId : string
     * originalPrice : 0
     * discountPrice : 0
     * freightPrice : 0
     * isFreeShipping : 0
     * specifications : 0
     * unitCnName : string
     * netContent : 0
     * storageConditions : string
     * address : string
     * sourceNo : string
     * productStatus : 0
     * smallPic : string
     * linkUrl : string
     * count : 1
     */

    private String productId;
    private String productName;
    /**
     * farmId and linkUrl are typed as Object here, so any value can be stored in them and callers
     * must cast.
     */
    private Object farmId;
    private String companyId;
    private BigDecimal originalPrice;
    private BigDecimal discountPrice;
    private BigDecimal freightPrice;
    /**
     * An int flag that is stored and returned as given; this class never applies it to
     * freightPrice.
     */
    private int isFreeShipping;
    private BigDecimal specifications;
    private String unitCnName;
    private BigDecimal netContent;
    private String shelfLife;
    private String storageConditions;
    private String address;
    private String sourceNo;
    private int productStatus;
    private String smallPic;
    private Object linkUrl;
    /**
     * Java starts this int at 0 when the object is created, whatever the sample listing above
     * shows; setCount is the only way it changes.
     */
    private int count;
    /**
     * A selection flag that starts as false; it is read through isCheck() and written through
     * setCheck(boolean).
     */
    private boolean isCheck;
    /**
     * Kept apart from originalPrice and discountPrice; no getter here works it out from them.
     */
    private BigDecimal price;
    private String chiefValues;
    private int productCount;
    private String shopProductId;
    private int productInventory;
    private String createTime;
    private String cycleName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Object getFarmId() {
        return farmId;
    }

    public void setFarmId(Object farmId) {
        this.farmId = farmId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPriceShow() {
        if (originalPrice == null) {
            // For null, returns "0" rather than the "0.00" used by the farm beans, so the display
            // formats differ between them.
            return "0";
        }
        // Rounds HALF_UP to two decimals on a copy first, for example 9.995 -> 10.00, and only
        // then calls MathUtils.formatBigDecimal on that value.
        return MathUtils.formatBigDecimal(originalPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountPriceShow() {
        if (discountPrice == null) {
            return "0";
        }
        return MathUtils.formatBigDecimal(discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public String getFreightPriceShow() {
        if (freightPrice == null) {
            return "0";
        }
        return MathUtils.formatBigDecimal(freightPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void setFreightPrice(BigDecimal freightPrice) {
        this.freightPrice = freightPrice;
    }

    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public BigDecimal getSpecifications() {
        return specifications;
    }

    /**
     * The integer variant: setScale(0, HALF_UP) gives 2.5 -> 3 and 2.4 -> 2 before formatting, and
     * getSpecificationsShow below keeps two decimals instead.
     */
    public String getIntergerSpecificationsShow() {
        if (specifications == null) {
            return "0";
        }
        return MathUtils.formatBigDecimal(specifications.setScale(0, BigDecimal.ROUND_HALF_UP));
    }

    public String getSpecificationsShow() {
        if (specifications == null) {
            return "0";
        }
        return MathUtils.formatBigDecimal(specifications.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void setSpecifications(BigDecimal specifications) {
        this.specifications = specifications;
    }

    public String getUnitCnName() {
        return unitCnName;
    }

    public void setUnitCnName(String unitCnName) {
        this.unitCnName = unitCnName;
    }

    public BigDecimal getNetContent() {
        return netContent;
    }

    /**
     * Same whole-number rounding as for specifications: 499.5 -> 500 and 499.4 -> 499.
     */
    public String getIntergerNetContentShow() {
        if (netContent == null) {
            return "0";
        }
        return MathUtils.formatBigDecimal(netContent.setScale(0, BigDecimal.ROUND_HALF_UP));
    }

    public String getNetContentShow() {
        if (netContent == null) {
            return "0";
        }
        return MathUtils.formatBigDecimal(netContent.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void setNetContent(BigDecimal netContent) {
        this.netContent = netContent;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getCycleName() {
        return cycleName;
    }

    public void setCycleName(String cycleName) {
        this.cycleName = cycleName;
    }

    public String getStorageConditions() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null.
        if (TextUtils.isEmpty(storageConditions)) {
            return "";
        }
        return storageConditions;
    }

    public void setStorageConditions(String storageConditions) {
        this.storageConditions = storageConditions;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public Object getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(Object linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getChiefValues() {
        return chiefValues;
    }

    public void setChiefValues(String chiefValues) {
        this.chiefValues = chiefValues;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceShow() {
        if (price == null) {
            // This is the only price getter that returns an empty string for null; the other price
            // getters return "0".
            return "";
        }
        return MathUtils.formatBigDecimal(price.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public String getCountShow() {
        // String.valueOf on the int count, so a count that was never set shows as "0".
        return String.valueOf(count);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductCountShow() {
        return String.valueOf(productCount);
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getShopProductId() {
        return shopProductId;
    }

    public void setShopProductId(String shopProductId) {
        this.shopProductId = shopProductId;
    }

    public int getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(int productInventory) {
        this.productInventory = productInventory;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
