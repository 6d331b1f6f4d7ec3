/*
 * Serializable product record that carries catalogue data (names, ids, prices, weights, stock,
 * storage and origin details) together with cart-row fields: the cart entry id, a unit price, a
 * display count and a checked flag. Each money or measure value is a BigDecimal with a companion
 * getter ending in Show that formats it as text with two decimals, returning "0.00" when the value
 * is null. The two int counts also have string Show getters. Other types in this document refer to
 * a same-named class in the bean package rather than this one.
 */
package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商城商品
 *
 */

public class MarketProductModel implements Serializable {

    private String productId;                   // 商品ID
    private String productName;               //  商品名称
    /**
     * Typed as Object, so whatever value is assigned is kept without conversion.
     */
    private Object farmId;                  //  所属农场ID
    private String companyId;                   // 所属公司
    private BigDecimal originalPrice;           //  原价
    private BigDecimal discountPrice;           // 折扣后的价格
    private BigDecimal freightPrice;            // 运费价格
    /**
     * Holds 1 or 2 per the field note; as an int it reads 0 until set.
     */
    private int isFreeShipping;             // 是否包邮(是：1，否：2)
    private BigDecimal specifications;          // 规格(商品的重量 kg)
    private BigDecimal netContent;              // 净含量
    private String unitCnName;                // 单位中文值
    private Integer shelfLife;                  // 保质期
    private String cycleName;                 // 生产周期
    private String storageConditions;         // 储存环境
    private String address;                   // 产地
    /**
     * Defaults to 0 when never set; getProductCountShow renders it through String.valueOf.
     */
    private int productCount;               // 商品数量
    private int productInventory;           // 商品库存
    private String sourceNo;                  // 批号
    private int productStatus;              // 商品状态
    private String smallPic;                  // 商品图片ID
    private Object linkUrl;                 // 商品视频ID
    private String chiefValues;               // 商品详情图片

    /**
     * The next four fields describe the product as a cart row rather than catalogue data; price,
     * count and isCheck are marked with * as list-display values.
     */
    private String shopProductId;         // 购物车商品ID
    private BigDecimal price;           // 商品单价*
    private int count;            // 商品数量*（列表页显示用）
    /**
     * Read through isCheck and written through setCheck; starts false.
     */
    private boolean isCheck;          // 是否选中*（列表页显示用）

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

    /**
     * Rounds half up to two decimals before printing, e.g. 12.345 becomes "12.35" and 8 becomes
     * "8.00"; a null price yields "0.00" instead of failing. toEngineeringString gives the same
     * plain digits as toString here because the scale is fixed at 2.
     */
    public String getOriginalPriceShow() {
        if (null == originalPrice) {
            return "0.00";
        }
        return originalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toEngineeringString();
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Same null fallback and half-up two-decimal rounding as the original price, e.g. 3.005 prints
     * "3.01".
     */
    public String getDiscountPriceShow() {
        if (null == discountPrice) {
            return "0.00";
        }
        return discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    /**
     * Freight follows the same rule, so a null freight and a zero freight both print "0.00" and
     * cannot be told apart from the text.
     */
    public String getFreightPriceShow() {
        if (null == freightPrice) {
            return "0.00";
        }
        return freightPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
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
     * Specifications print with two decimals like the prices, e.g. 0.5 becomes "0.50".
     */
    public String getSpecificationsShow() {
        if (null == specifications) {
            return "0.00";
        }
        return specifications.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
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
     * Net content uses the same null fallback and rounding rule.
     */
    public String getNetContentShow() {
        if (null == netContent) {
            return "0.00";
        }
        return netContent.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setNetContent(BigDecimal netContent) {
        this.netContent = netContent;
    }

    public Integer getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(Integer shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getCycleName() {
        return cycleName;
    }

    public void setCycleName(String cycleName) {
        this.cycleName = cycleName;
    }

    /**
     * Substitutes "无" for any value StringUtils.isEmpty reports as empty; the setter stores
     * whatever it is given, so the substitution happens only on read.
     */
    public String getStorageConditions() {
        if (StringUtils.isEmpty(storageConditions)) {
            return "无";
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

    /**
     * Unit price for the cart row, formatted like the others: null gives "0.00", and 19.999 rounds
     * half up to "20.00".
     */
    public String getPriceShow() {
        if (null == price) {
            return "0.00";
        }
        return price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    /**
     * Plain decimal text of the display count, e.g. 3 gives "3", with no padding or grouping.
     */
    public String getCountShow() {
        return String.valueOf(count);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * Same conversion for productCount; count and productCount are independent fields and nothing
     * here keeps them in step.
     */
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
}
