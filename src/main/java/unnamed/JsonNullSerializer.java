package unnamed;

public final class JsonNullSerializer implements ValueSerializer {

    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final BuiltDescriptor descriptor = GoogleIdTokenParser.buildDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.NULL_VALUE, new TypeDescriptor[0]);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ComposableLambdas.verifyDecoder(decoder);
        // Only a null literal is accepted. A non-null mark means some other value follows, which
        // throws DecodingException.
        if (decoder.decodeNotNullMark()) {
            throw new DecodingException(ErrorMessages.build(-1, "Expected 'null' literal", null, null, null));
        }
        return NullElement.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ((NullElement) value).getClass();
        ComposableLambdas.verifyEncoder(encoder);
        // Only a NullElement passes the cast, and the encoder always receives a null.
        encoder.encodeNull();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
