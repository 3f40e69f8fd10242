/*
 * Gson data holder for one policy record. It maps the JSON keys id_config, policy_en and policy_ar
 * to its three fields, and @Expose marks each of them for Gson when exposure filtering is on.
 */
package com.cyraria.rokia.terms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyModel {

    @SerializedName("id_config")
    @Expose
    private String idConfig;
    @SerializedName("policy_en")
    @Expose
    private String policyEn;
    @SerializedName("policy_ar")
    @Expose
    private String policyAr;

    public String getIdConfig() {
        return idConfig;
    }

    public void setIdConfig(String idConfig) {
        this.idConfig = idConfig;
    }

    public String getPolicyEn() {
        return policyEn;
    }

    public void setPolicyEn(String policyEn) {
        this.policyEn = policyEn;
    }

    public String getPolicyAr() {
        return policyAr;
    }

    public void setPolicyAr(String policyAr) {
        this.policyAr = policyAr;
    }


}
