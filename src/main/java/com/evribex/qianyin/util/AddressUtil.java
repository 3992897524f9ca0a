package com.evribex.qianyin.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.evribex.qianyin.ui.activity.location.AddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding through the system Geocoder.
 */
public class AddressUtil {

    /**
     * Up to maxResults addresses at the point; an empty list when none is found or the lookup
     * fails.
     */
    public static List<AddressBean> getAddress(Context context, double latitude, double longitude, int maxResults) {
        // Filled only from the geocoder's results, so every early return gives an empty list
        // instead of null.
        List<AddressBean> result = new ArrayList<>();
        List<Address> addresses;
        try {
            // The geocoder throws IllegalArgumentException for out-of-range input, for example a
            // latitude outside -90..90, and IOException when the service can't be reached.
            addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, maxResults);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return result;
        }
        if (addresses == null) {
            return result;
        }
        // Every bean keeps the requested coordinates rather than those of the match, so all
        // results share one latitude and longitude.
        for (Address address : addresses) {
            AddressBean bean = new AddressBean();
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
            // A max index of -1 means the address has no lines, so getAddressLine(0) is skipped
            // and the text is "".
            bean.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "");
            bean.setCity(address.getLocality());
            bean.setDistrict(address.getSubLocality());
            bean.setBusiness(address.getThoroughfare());
            // The feature name fills both the AOI and the POI name.
            bean.setAoiName(address.getFeatureName());
            bean.setPoiName(address.getFeatureName());
            bean.setHaveAddress(true);
            result.add(bean);
        }
        return result;
    }
}
