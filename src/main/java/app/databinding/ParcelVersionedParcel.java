/*
 * Stores VersionedParcel fields in an Android Parcel as records made of an int size, an int field
 * id and the payload. Writing goes through setOutputField, then the write methods, then
 * closeField, which goes back and fills in the size. readField walks the records by their sizes
 * within start..end until the id matches and leaves the Parcel at the payload. Sub-parcels share
 * the same Parcel but cover a narrower range.
 */
package app.databinding;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

/**
 * {@link VersionedParcel} for a {@link android.os.Parcel}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ParcelVersionedParcel extends VersionedParcel {
    private final Parcel parcel;
    private final int start;
    private final int end;
    private final String prefix;
    private int currentField = -1;

    /**
     * Read cursor holding the offset of the next record header to inspect; it starts at start and
     * only moves forward.
     */
    private int position = 0;

    /**
     * Maps each field id being written to the offset of its size slot, so closeField can fill that
     * slot in later.
     */
    private final SparseIntArray fieldOffsets = new SparseIntArray();

    ParcelVersionedParcel(Parcel p, int start, int end, String prefix) {
        parcel = p;
        this.start = start;
        this.end = end;
        this.position = this.start;
        this.prefix = prefix;
    }

    /***
     * Constructs a parcel for reading / writing "fields"
     */
    public ParcelVersionedParcel(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "");
    }

    /**
     * Returns the payload offset of the first matching record at or after position, else -1. The
     * scan never rewinds, so a failed lookup leaves position at or past end and fields must be
     * read in the order written. A field holding one int with its size slot at 100 has size 12,
     * covering the 8 header bytes plus 4, so the next header is at 112.
     */
    private int seekToTag(int fieldId) {
        while (position < end) {
            parcel.setDataPosition(position);

            final int size = parcel.readInt();
            final int id = parcel.readInt();

            position += size;

            if (id == fieldId) {
                return parcel.dataPosition();
            }
        }
        return -1;
    }

    @Override
    public boolean readField(int fieldId) {
        final int tag = seekToTag(fieldId);
        if (tag == -1) return false;
        parcel.setDataPosition(tag);
        return true;
    }


    /***
     * Starts writing the given field
     */
    @Override
    public void setOutputField(int fieldId) {
        // Closing first fills in the previous field's size before this field's header is appended
        // after it.
        closeField();
        currentField = fieldId;
        fieldOffsets.put(currentField, parcel.dataPosition());
        writeInt(0); //Placeholder for the field size
        writeInt(fieldId); //Write the fieldId
    }

    /***
     * Close the field being written
     */
    @Override
    public void closeField() {
        if (currentField >= 0) {
            int offset = fieldOffsets.get(currentField);
            int pos = parcel.dataPosition();

            parcel.setDataPosition(offset);
            // Writes the distance from the size slot to the current data end, then returns to pos
            // so later writes append after the payload.
            parcel.writeInt(pos - offset);

            parcel.setDataPosition(pos);

        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The child starts at the current data position. Its end is the parent's end while nothing
        // has been scanned (position still at start), otherwise the end of the record last passed
        // by seekToTag, which keeps reads within the current field.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(),
                position == start ? end : position,
                prefix + "  ");
    }

    @Override
    public void writeByteArray(byte[] b) {
        // A length prefix, or -1 for null, lets readByteArray size the array or return null.
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeInt(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void writeString(String s) {
        parcel.writeString(s);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeByteArray(byte[] b, int offset, int len) {
        if (b != null) {
            parcel.writeInt(len);
            parcel.writeByteArray(b, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        parcel.writeLong(val);
    }

    @Override
    public void writeFloat(float val) {
        parcel.writeFloat(val);
    }

    @Override
    public void writeDouble(double val) {
        parcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(IBinder val) {
        parcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(IInterface val) {
        parcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(Bundle val) {
        parcel.writeBundle(val);
    }

    @Override
    public void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public byte[] readByteArray() {
        int len = parcel.readInt();
        if (len < 0) return null;
        byte[] b = new byte[len];
        parcel.readByteArray(b);
        return b;
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Parcelables and bundles are read with this class's class loader.
        final Class<?> clazz = getClass();
        final ClassLoader loader = clazz.getClassLoader();
        return parcel.readParcelable(loader);
    }

    @Override
    public long readLong() {
        return parcel.readLong();
    }

    @Override
    public float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        return parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }
}
