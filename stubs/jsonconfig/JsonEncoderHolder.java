// Stand-in for Firebase's configured report JSON encoder (renamed jsonconfig.JsonEncoderHolder).
package jsonconfig;

import jsonenc.JsonDataEncoder;

public final class JsonEncoderHolder {
    public static final JsonDataEncoder ENCODER = new JsonDataEncoder();

    private JsonEncoderHolder() {
    }
}
