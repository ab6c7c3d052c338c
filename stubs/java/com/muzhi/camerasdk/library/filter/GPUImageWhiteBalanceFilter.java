/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: a white-balance filter (kept as set; the renderer is not here).
 */
package com.muzhi.camerasdk.library.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {

    private float tint;

    public void setTint(float tint) {
        this.tint = tint;
    }
}
