/*
 * Request body for RetrofitInterface.createChecklist, which sends an array of these objects. Each
 * field is written under the key named in its JsonProperty: the shop, the template, the resolve
 * date and the resolver.
 */
package com.lorrelix.checklist.core.net.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class ChecklistCreate {

    @JsonProperty("shopId")
    private Integer shopId = null;
    @JsonProperty("templateId")
    private Long templateId = null;
    /**
     * resolveDate is written as a yyyy-MM-dd string in the en locale, so any time-of-day part of
     * the Date is not sent.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING, locale = "en")
    @JsonProperty("resolveDate")

    private Date resolveDate = null;

    @JsonProperty("resolverId")
    private Integer resolverId = null;

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Date getResolveDate() {
        return resolveDate;
    }

    public void setResolveDate(Date resolveDate) {
        this.resolveDate = resolveDate;
    }

    public Integer getResolverId() {
        return resolverId;
    }

    public void setResolverId(Integer resolverId) {
        this.resolverId = resolverId;
    }
}
