/*
 * Builds one product's analytics fields in a map. Each setter stores its value under a fixed key,
 * and getProductDataMap returns that live map, not a copy.
 */
package com.app.dream11.Integration;

import java.util.HashMap;
import java.util.Map;

/**
 * A product (contest entry) as the analytics events describe it.
 */
public class ProductAnalyticsObject {
    /**
     * Starts empty. Keys of setters that are never called stay absent, and calling a setter again
     * replaces its value.
     */
    private final Map<String, Object> productDataMap = new HashMap<>();

    public Map<String, Object> getProductDataMap() {
        return productDataMap;
    }

    public void setItemId(String itemId) {
        productDataMap.put("item_id", itemId);
    }

    public void setItemName(String itemName) {
        productDataMap.put("item_name", itemName);
    }

    public void setItemCategory(String itemCategory) {
        productDataMap.put("item_category", itemCategory);
    }

    public void setItemBrand(String itemBrand) {
        productDataMap.put("item_brand", itemBrand);
    }

    public void setItemVariant(String itemVariant) {
        productDataMap.put("item_variant", itemVariant);
    }

    /**
     * Numbers are stored boxed: price, value and index as Double, and quantity as Long. For
     * example, setIndex(2) puts 2.0 under "index".
     */
    public void setItemPrice(double price) {
        productDataMap.put("price", price);
    }

    public void setItemCurrency(String currency) {
        productDataMap.put("currency", currency);
    }

    public void setItemQty(long quantity) {
        productDataMap.put("quantity", quantity);
    }

    public void setValue(double value) {
        productDataMap.put("value", value);
    }

    public void setIndex(double index) {
        productDataMap.put("index", index);
    }
}
