/*
 * Holds album-opening options: a count, a crop flag, a nested crop-ratio bean and a callback
 * string. Numbers default to 0, the flag to false, and the references to null. toString puts all
 * four into one line, using the nested bean's own toString.
 */
package com.evribex.qianyin.entity;

public class WebOpenAlbumBean {

    private int count;
    private boolean crop;
    private CropRateBean cropRate;
    private String callback;

    public String getCallback() {
        return callback;
    }

    public int getCount() {
        return count;
    }

    public CropRateBean getCropRate() {
        return cropRate;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCropRate(CropRateBean cropRate) {
        this.cropRate = cropRate;
    }

    @Override
    public String toString() {
        // For count 3, crop true, a rate of w 1 and h 1, and callback cb, this gives
        // WebOpenAlbumBean{count=3, crop=true, cropRate=CropRateBean{w=1, h=1}, callback='cb'}; a
        // null cropRate prints as null, and a null callback as 'null'.
        return "WebOpenAlbumBean{" +
                "count=" + count +
                ", crop=" + crop +
                ", cropRate=" + cropRate +
                ", callback='" + callback + '\'' +
                '}';
    }

    /**
     * Width and height ints for the crop ratio; both default to 0 and are not checked, so a zero
     * or negative value is stored as given.
     */
    public static class CropRateBean {

        private int w;
        private int h;

        public int getH() {
            return h;
        }

        public int getW() {
            return w;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setW(int w) {
            this.w = w;
        }

        @Override
        public String toString() {
            return "CropRateBean{" +
                    "w=" + w +
                    ", h=" + h +
                    '}';
        }
    }
}
