/*
 * Plain data holder for a load response, not a Realm model. It carries a file key, a numeric id,
 * several URL and face strings, two integer states, and three credential groups, each made of a
 * key, a sign and an id.
 */
package com.dralavo.mlxg.mm_model;

public class LoadDataResponse {
    private String fileKey;
    /**
     * uniqueId is a primitive long, so an unset value reads as 0 rather than null, and callers
     * cannot tell a missing id from a zero one.
     */
    private long uniqueId;

    private String backFace;
    private String face;
    private String staticUrl;
    private String protocolUrl;
    /**
     * backState and forceState likewise read as 0 when never set; no meaning for their values is
     * defined in this class.
     */
    private int backState;
    private int forceState;
    /**IM相关**/
    private String imKey;
    private String imSign;
    private String imId;
    /**Pay相关**/
    private String payKey;
    private String paySign;
    private String payId;
    /**We相关**/
    private String weKey;
    private String weSign;
    private String weId;

    /**
     * All String fields start as null, so every String getter here may return null until its
     * matching setter has run.
     */
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    /**
     * The IM, Pay and We groups share one shape; their getters are listed id, sign, key, the
     * reverse of the field order, which has no effect on behaviour.
     */
    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }
}
