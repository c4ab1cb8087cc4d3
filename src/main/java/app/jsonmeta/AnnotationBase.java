package app.jsonmeta;

import app.jsonmeta.core.IntrospectorBase;

/**
 * Abstract, with no members of its own; all behavior comes from IntrospectorBase.
 */
public abstract class AnnotationBase extends IntrospectorBase {
}
