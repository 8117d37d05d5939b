package app.base.core.web;

/**
 * What ZZWebView.setUrlInterceptor takes; the web view keeps none, so it declares no members.
 */
public interface UrlInterceptor {
}
