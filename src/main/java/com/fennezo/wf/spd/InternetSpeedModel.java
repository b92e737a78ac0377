/*
 * Holds the latest ping time, the download and upload progress values and the download and upload
 * rates of one speed test, and turns each rate into a display string with a unit. Setters are
 * called as results arrive and the object itself is passed on, so readers see whatever values were
 * last set. The FormatSize getters convert the stored BigDecimal to double and pass it through
 * formatFileSize. All fields start at zero, so a fresh instance formats both rates as "0.00 B/s".
 */
package com.fennezo.wf.spd;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InternetSpeedModel implements Serializable {
    /**
     * ping 耗时，无需设置单位
     */
    private Float pingProgress = 0.0f;
    /**
     * 下载进度条进度，无需设置单位
     */
    private Float downloadProgress = 0.0f;
    /**
     * 上传进度条进度，无需设置单位
     */
    private Float uploadProgress = 0.0f;
    /**
     * 下载速度
     */
    private BigDecimal downloadSpeed = new BigDecimal(0);
    /**
     * 上传速度
     */
    private BigDecimal uploadSpeed = new BigDecimal(0);

    public Float getPingProgress() {
        return pingProgress;
    }

    public void setPingProgress(Float pingProgress) {
        this.pingProgress = pingProgress;
    }

    public Float getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(Float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public Float getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(Float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public BigDecimal getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getDownloadSpeedFormatSize() {
        return formatFileSize(downloadSpeed.doubleValue());
    }

    public void setDownloadSpeed(BigDecimal downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public BigDecimal getUploadSpeed() {
        return uploadSpeed;
    }

    public String getUploadSpeedFormatSize() {
        return formatFileSize(uploadSpeed.doubleValue());
    }

    public void setUploadSpeed(BigDecimal uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString() {
        return "InternetFileSpeedModel{" +
                ", downloadProgress=" + downloadProgress +
                ", uploadProgress=" + uploadProgress +
                ", downloadSpeed=" + downloadSpeed +
                ", uploadSpeed=" + uploadSpeed +
                '}';
    }

    /**
     * 单位转换，MB 级别的数值最大显示为 50
     *
     * @param size byte
     */
    private String formatFileSize(double size) {
        // Each unit is the previous one divided by 1024, so thresholds are binary: 1,572,864
        // bytes/s gives kb 1536 and mb 1.5, which falls into the MB branch and formats as "1.50
        // MB/s".
        double kb = size / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        // The "0.00" pattern forces exactly two fraction digits and at least one integer digit, so
        // 0.5 prints as "0.50".
        DecimalFormat decimal = new DecimalFormat("0.00");
        // Branches test the largest unit first, so a value takes the first unit in which it
        // exceeds 1.
        if (tb > 1) {
            // Each branch appends its unit suffix.
            return decimal.format(tb).concat(" TB/s");
        } else if (gb > 1) {
            return decimal.format(gb).concat(" GB/s");
        } else if (mb > 1) {
            // Only the MB branch is clamped: 100 MB/s (104,857,600 bytes/s) gives mb 100, which is
            // reset to 50 and shown as "50.00 MB/s".
            if (mb > 50) {
                mb = 50;
            }
            return decimal.format(mb).concat(" MB/s");
        } else if (kb > 1) {
            return decimal.format(kb).concat(" KB/s");
        } else {
            // Values of 1024 or less, including 0 and negatives, are shown in bytes, for example 0
            // becomes "0.00 B/s".
            return decimal.format(size).concat(" B/s");
        }
    }
}
