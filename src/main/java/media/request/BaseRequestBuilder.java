package media.request;

/**
 * Base of the typed request builders: S is the builder's own type, TranscodeType what it loads.
 */
public abstract class BaseRequestBuilder<S extends BaseRequestBuilder<S, TranscodeType>, TranscodeType> {
}
