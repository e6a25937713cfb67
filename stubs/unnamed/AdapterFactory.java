package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Stand-in for Gson's merged TypeAdapterFactory lambdas under their renamed name. Kind 5 is the java.sql.Timestamp
 * factory: it answers Timestamp with an AtomicAdapter of kind 0 over Gson's own Date adapter, and nothing else.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (kind == 5 && type.getRawType() == Timestamp.class) {
            return (TypeAdapter<T>) new AtomicAdapter(gson.getAdapter(Date.class), 0);
        }
        return null;
    }
}
