package app.jsonmeta;

import java.io.Serializable;

import app.jsonmeta.core.AnnotationName;

import app.jsonmeta.config.JsonConfig;

public abstract class JsonUnwrappedBase
        extends JsonAnnotatedBase
        implements Serializable
{
    /*
    /**********************************************************************
    /* Basic metadata
    /**********************************************************************
     */

    private final static AnnotationName ANNOTATION_NAME = new AnnotationName("@JsonUnwrapped");

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public JsonUnwrappedBase(JsonConfig jsonConfig)
    {
        super();
    }

}
