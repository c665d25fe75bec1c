package jsbridge;

/** The handler every ad web page starts with; pages add their own (WebPageActivity.addJsHandler). */
public class DefaultJsHandler implements JsHandler {
}
