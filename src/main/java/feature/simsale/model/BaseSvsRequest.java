/*
 * Request base model holding location, a scanner reference and device identity. Gson writes it as
 * JSON under the @SerializedName keys, and Android passes it between components as a Parcelable.
 * The no-argument constructor fills every field from the current sim-sale session and config data
 * through the masked constructor. writeToParcel and Creator.createFromParcel must keep the same
 * field order: a presence int and optional double for each coordinate, then the three strings.
 */
package feature.simsale.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.ConfigData;
import app.device.SessionManager;
import app.device.SimSaleSession;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Optional;

public class BaseSvsRequest implements Parcelable {

    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("scannerId")
    private String scannerId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceImei")
    private String deviceImei;

    public BaseSvsRequest() {
        // Mask 31 is binary 11111, so all five bits are set. Latitude, longitude and scannerId
        // come from SimSaleSession, and deviceId and deviceImei come from config data. The
        // explicit nulls here are therefore all replaced.
        this(null, null, null, null, null, 31, null);
    }

    public BaseSvsRequest(
            Double latitude,
            Double longitude,
            String scannerId,
            String deviceId,
            String deviceImei) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.scannerId = scannerId;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
    }

    // Every bit set in the mask replaces the matching argument with its value from the current session.
    public BaseSvsRequest(
            Double latitude,
            Double longitude,
            String scannerId,
            String deviceId,
            String deviceImei,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 map in order to the five arguments. For example, mask 12 (4 + 8)
        // replaces only scannerId and deviceId and keeps the passed latitude, longitude and IMEI.
        // scannerId is taken from the session reference number. When config data is null, the
        // device fields become "" rather than null.
        this(
                (mask & 1) != 0 ? SimSaleSession.instance.getLatitude() : latitude,
                (mask & 2) != 0 ? SimSaleSession.instance.getLongitude() : longitude,
                (mask & 4) != 0 ? SimSaleSession.instance.getReferenceNumber() : scannerId,
                (mask & 8) != 0
                        ? Optional.ofNullable(SessionManager.INSTANCE.getConfigData())
                                .map(ConfigData::getDeviceId)
                                .orElse("")
                        : deviceId,
                (mask & 16) != 0
                        ? Optional.ofNullable(SessionManager.INSTANCE.getConfigData())
                                .map(ConfigData::getDeviceImei)
                                .orElse("")
                        : deviceImei);
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getScannerId() {
        return this.scannerId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceImei() {
        return this.deviceImei;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setScannerId(String scannerId) {
        this.scannerId = scannerId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel has no nullable double, so each coordinate is written as a flag int (0 for
        // null, 1 for present), followed by the value only when present. This lets
        // createFromParcel restore null exactly.
        Double d = this.latitude;
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        d = this.longitude;
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }

        // The strings are written without flags because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(this.scannerId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceImei);
    }

    /**
     * Android looks up this exact static field name, CREATOR, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BaseSvsRequest> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<BaseSvsRequest> {
        @Override
        public final BaseSvsRequest createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in write order: flag,
            // optional double, flag, optional double, then three strings. Reordering these
            // expressions would misalign every later read.
            return new BaseSvsRequest(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0
                            ? null
                            : Double.valueOf(parcel.readDouble()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final BaseSvsRequest[] newArray(int size) {
            return new BaseSvsRequest[size];
        }
    }
}
