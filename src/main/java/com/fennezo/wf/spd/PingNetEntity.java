/*
 * The host, count and timeout are fixed at construction. The output fields start empty (ip with no
 * text, time 0, result false) and are filled by PingNet.ping as its output lines are read.
 */
package com.fennezo.wf.spd;

/**
 * One ping run: what to ping (host, count, timeout in seconds) and what came back. The command's
 * output goes into the buffer.
 */
public class PingNetEntity {
    private final String host;
    private final int pingCount;
    private final int timeOut;
    /**
     * Supplied by the caller, so it can be read while ping runs; StringBuffer's methods are
     * synchronized.
     */
    private final StringBuffer resultBuffer;
    private String ip = "";
    /**
     * Average round-trip time in ms, as parsed from the summary; it stays 0 if no summary line
     * matched.
     */
    private float pingTime;
    /**
     * True only when the ping process exited with code 0.
     */
    private boolean result;

    public PingNetEntity(String host, int pingCount, int timeOut, StringBuffer resultBuffer) {
        this.host = host;
        this.pingCount = pingCount;
        this.timeOut = timeOut;
        this.resultBuffer = resultBuffer;
    }

    public String getHost() {
        return host;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public float getPingTime() {
        return pingTime;
    }

    public void setPingTime(float pingTime) {
        this.pingTime = pingTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
