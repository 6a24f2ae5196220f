/*
 * Holds the two strings read from a URL lookup response; MM_GetUrlUtils joins them as pact_url
 * followed by domain_url and passes the result on.
 */
package com.dralavo.mlxg.mm_geturl;

public class MM_GetUrlEntity {
    /**域名**/
    private String domain_url;

    /**协议**/
    private String pact_url;

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }

    public String getPact_url() {
        return pact_url;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }
}
