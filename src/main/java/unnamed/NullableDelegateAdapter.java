package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Gson adapter that either replaces a type with null or hands it to the next adapter Gson would
 * choose. With deserializeNull set, read skips the JSON value and returns null; with serializeNull
 * set, write emits JSON null. Otherwise both fetch the delegate through getDelegateAdapter, which
 * skips past the Excluder, and cache it in delegate for later calls.
 */
public final class NullableDelegateAdapter extends TypeAdapter {
    public final boolean deserializeNull;
    public TypeAdapter delegate;
    public final Gson factory;
    public final boolean serializeNull;
    public final Excluder type;
    public final TypeToken typeInfo;

    public NullableDelegateAdapter(Excluder exclusionFactory, boolean z, boolean z2, Gson serializerContext, TypeToken typeDescriptor) {
        this.type = exclusionFactory;
        this.deserializeNull = z;
        this.serializeNull = z2;
        this.factory = serializerContext;
        this.typeInfo = typeDescriptor;
    }

    @Override
    public final Object read(JsonReader jsonInput) throws IOException {
        if (!this.deserializeNull) {
            TypeAdapter typeAdapter = this.delegate;
            if (typeAdapter == null) {
                // Looked up on the first non-skipping call; read and write share this cached
                // field.
                typeAdapter = this.factory.getDelegateAdapter(this.type, this.typeInfo);
                this.delegate = typeAdapter;
            }
            return typeAdapter.read(jsonInput);
        }
        // skipValue consumes the whole value, nested objects and arrays included, so the reader
        // stays positioned on the next token.
        jsonInput.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
        if (!this.serializeNull) {
            TypeAdapter typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.factory.getDelegateAdapter(this.type, this.typeInfo);
                this.delegate = typeAdapter;
            }
            typeAdapter.write(jsonOutput, obj);
            return;
        }
        jsonOutput.nullValue();
    }
}
