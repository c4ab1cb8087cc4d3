package app.jsonmeta;

import app.jsonmeta.config.JsonConfig;

public class DefaultUnwrapped
        extends JsonUnwrappedBase {

    /**
     * Shared instance, built once when the class loads, from a new default JsonConfig.
     */
    public static final DefaultUnwrapped DEFAULT = new DefaultUnwrapped(new JsonConfig());

    public DefaultUnwrapped(JsonConfig jsonConfig) {
        super(jsonConfig);
    }
}
