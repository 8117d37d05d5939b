/*
 * Final request builder that adds no members and inherits all behaviour from its self-typed base.
 */
package media.request;

public final class ResourceRequestBuilder<TranscodeType> extends BaseRequestBuilder<ResourceRequestBuilder<TranscodeType>, TranscodeType> {
  
}
