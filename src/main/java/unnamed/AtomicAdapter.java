/*
 * Gson TypeAdapter that wraps another adapter and, depending on kind, converts the delegate's
 * values to Timestamp, AtomicLong or AtomicLongArray, or adds null handling around it. Kind 0
 * turns the delegate's Date into a Timestamp. Kind 1 wraps the delegate's number in an AtomicLong.
 * Kind 2 reads a JSON array of numbers one element at a time. Any other kind passes values through
 * unchanged except for JSON null. For each kind, write mirrors read and hands each scalar value to
 * the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);
    /**
     * Picks the read and write branch, and any value other than 0, 1 or 2 uses the null-handling
     * branch.
     */
    public final int kind;
    public final TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0:
                Date date = (Date) this.delegate.read(jsonReader);
                // A null Date gives null. Otherwise the millisecond time is copied, so a Date at
                // 1000 ms becomes a Timestamp at 1000 ms.
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            case 1:
                // There is no null check here, so a null from the delegate throws
                // NullPointerException when it is unboxed.
                return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
            case 2:
                // Values are collected in a list because the length is only known after endArray.
                // For example, [1,2,3] gives an AtomicLongArray of length 3, and [] gives length
                // 0.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                // A JSON null is consumed here and returns null without calling the delegate.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                return this.delegate.read(jsonReader);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                this.delegate.write(jsonWriter, (Timestamp) obj);
                return;
            case 1:
                // Only the current value is written, as a Long.
                this.delegate.write(jsonWriter, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 2:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonWriter.beginArray();
                for (int i = 0; i < atomicLongArray.length(); i++) {
                    this.delegate.write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
                }
                jsonWriter.endArray();
                return;
            default:
                if (obj == null) {
                    jsonWriter.nullValue();
                    return;
                }
                this.delegate.write(jsonWriter, obj);
                return;
        }
    }

    public AtomicAdapter(TypeAdapter typeAdapter, int i) {
        super();
        this.kind = i;
        this.delegate = typeAdapter;
    }
}
