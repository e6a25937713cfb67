package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * With deserializeNull set, read skips the JSON value and returns null. With serializeNull set,
 * write emits JSON null whatever the object is. Otherwise both calls go to the delegate.
 */
public final class NullableDelegateAdapter extends TypeAdapter {
    public final boolean deserializeNull;
    public TypeAdapter delegate;
    public final SerializerContext factory;
    public final boolean serializeNull;
    public final ExclusionFactory type;
    public final TypeDescriptor typeInfo;

    public NullableDelegateAdapter(ExclusionFactory exclusionFactory, boolean z, boolean z2, SerializerContext serializerContext, TypeDescriptor typeDescriptor) {
        this.type = exclusionFactory;
        this.deserializeNull = z;
        this.serializeNull = z2;
        this.factory = serializerContext;
        this.typeInfo = typeDescriptor;
    }

    @Override
    public final Object read(JsonInput jsonInput) throws MalformedURLException, UnknownHostException {
        if (!this.deserializeNull) {
            // The delegate is looked up on first use and then cached. Read and write share it.
            TypeAdapter typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.factory.delegateAdapter(this.type, this.typeInfo);
                this.delegate = typeAdapter;
            }
            return typeAdapter.read(jsonInput);
        }
        jsonInput.skipValue();
        return null;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        if (!this.serializeNull) {
            TypeAdapter typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.factory.delegateAdapter(this.type, this.typeInfo);
                this.delegate = typeAdapter;
            }
            typeAdapter.write(jsonOutput, obj);
            return;
        }
        jsonOutput.writeNull();
    }
}
