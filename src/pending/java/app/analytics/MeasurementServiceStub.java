/*
 * Binder stub for the measurement service: h turns each incoming transaction code into a call on
 * an abstract method declared elsewhere. Every handled case reads its arguments from the parcel in
 * a fixed order, calls q0_2.c on the parcel, then dispatches. Void cases fall through to a shared
 * no-exception reply, while cases 7, 9, 11, 14, 15, 16 and 17 write the no-exception header
 * followed by their returned list, bytes or string and return immediately. Codes without a case,
 * such as 3 and 8, return false. The constructor passes the interface descriptor string to p0_2.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.measurement.internal.aa_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.r9_2;
import com.google.android.gms.measurement.internal.v_2;

import java.util.List;

public abstract class MeasurementServiceStub extends p0_2 implements MeasurementServiceInterface {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean h(int code, Parcel data, Parcel reply, int flags) {
        // Shared by every case that replies with a typed list.
        List list;
        switch (code) {
            // Parcels are read sequentially, so the event must be read before the metadata, in the
            // order the caller wrote them.
            case 1: {
                v_2 event = (v_2) q0_2.a(data, v_2.CREATOR);
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                d0(event, metadata);
                break;
            }
            case 2: {
                r9_2 property = (r9_2) q0_2.a(data, r9_2.CREATOR);
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                M(property, metadata);
                break;
            }
            // Codes 4, 6, 18 and 20 each take only metadata and differ only in the method they
            // call.
            case 4: {
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                h0(metadata);
                break;
            }
            // Reads an event followed by two strings; none of these values are checked for null
            // before being passed to s.
            case 5: {
                v_2 event = (v_2) q0_2.a(data, v_2.CREATOR);
                String first = data.readString();
                String second = data.readString();
                q0_2.c(data);
                s(event, first, second);
                break;
            }
            case 6: {
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                t(metadata);
                break;
            }
            case 7: {
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                // The boolean is read after the metadata here, whereas case 14 reads it before its
                // metadata, so each case keeps its own order.
                boolean flag = q0_2.f(data);
                q0_2.c(data);
                list = D(metadata, flag);
                // The no-exception header must precede the payload, because the caller reads the
                // header first before reading the list.
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 9: {
                // Replies with the byte array returned by F rather than a list.
                v_2 event = (v_2) q0_2.a(data, v_2.CREATOR);
                String first = data.readString();
                q0_2.c(data);
                byte[] bytes = F(event, first);
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            }
            case 10: {
                // Takes a long followed by three strings and replies with nothing.
                long readLong = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                q0_2.c(data);
                o(readLong, first, second, third);
                break;
            }
            case 11: {
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                // The single string result goes into the reply after the header.
                String result = J(metadata);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 12: {
                d_2 conditional = (d_2) q0_2.a(data, d_2.CREATOR);
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                W(conditional, metadata);
                break;
            }
            // Unlike case 12, this takes only the conditional object with no metadata.
            case 13: {
                d_2 conditional = (d_2) q0_2.a(data, d_2.CREATOR);
                q0_2.c(data);
                C(conditional);
                break;
            }
            case 14: {
                String first = data.readString();
                String second = data.readString();
                boolean flag = q0_2.f(data);
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                list = I(first, second, flag, metadata);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Takes three strings and then a flag; case 17 takes the same strings without the
            // flag.
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean flag = q0_2.f(data);
                q0_2.c(data);
                list = z(first, second, third, flag);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 16: {
                String first = data.readString();
                String second = data.readString();
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                list = i0(first, second, metadata);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                q0_2.c(data);
                list = O(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 18: {
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                P(metadata);
                break;
            }
            case 19: {
                // The Bundle is unparcelled with Bundle.CREATOR before the metadata is read.
                Bundle bundle = (Bundle) q0_2.a(data, Bundle.CREATOR);
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                y(bundle, metadata);
                break;
            }
            case 20: {
                aa_2 metadata = (aa_2) q0_2.a(data, aa_2.CREATOR);
                q0_2.c(data);
                G(metadata);
                break;
            }
            // Returning false reports the code as unhandled here.
            default:
                return false;
        }
        // Reached only by the void cases, which send back just the no-exception header.
        reply.writeNoException();
        return true;
    }
}
