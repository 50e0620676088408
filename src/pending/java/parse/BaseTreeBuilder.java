/*
 * Drives one parse from a character stream into a Document. The parse method calls initialise to
 * build the document, reader, tokeniser and element stack. runTokens then pulls tokens until EOF
 * and feeds each one to processToken, which subclasses implement. The helper methods build
 * synthetic start and end tags by reusing two shared token objects, unless one of them is the
 * token currently being handled. After the run, the reader, tokeniser and stack are released and
 * only the document is kept.
 */
package parse;

import java.io.Reader;
import java.util.ArrayList;

import validation.Validate;

import dom.Attributes;
import dom.Document;
import dom.Element;

public abstract class BaseTreeBuilder {
    protected ParserSettings settings;
    CharacterReader reader;
    Tokeniser tokeniser;
    protected Document document; // current doc we are building into
    protected ArrayList<Element> stack; // the stack of elements
    protected String baseUri; // current base uri
    protected Token currentToken;
    protected TreeBuilderState state; // the current state

    /**
     * These are reused to avoid allocating per synthetic tag; a fresh token is made only when the
     * shared one is currentToken.
     */
    private Token.StartTag startTag = new Token.StartTag(); // reusable start tag token
    private Token.EndTag endTag = new Token.EndTag();

    abstract TreeBuilderState defaultState();


    BaseTreeBuilder() {
    }

    protected abstract boolean processToken(Token token);

    /**
     * Returns the top of the stack, or null when the stack is empty.
     */
    protected Element currentElement() {
        int size = stack.size();
        return size > 0 ? stack.get(size - 1) : null;
    }

    protected void error(String errorMsg) {
        ParseErrorList errors = settings.getErrors();
        // Errors are recorded at the reader's position only while the error list still accepts
        // entries; later ones are dropped.
        if (errors.canAddError())
            errors.add(new ParseError(reader.pos(), errorMsg));
    }

    /**
     * This must run before runTokens, since it creates the reader, tokeniser and stack that the
     * loop and the helpers use.
     */
    protected void initialise(Reader input, String baseUri, ParserSettings settings) {
        Validate.notNull(input, "String input must not be null");
        Validate.notNull(baseUri, "BaseURI must not be null");

        document = new Document(baseUri);
        document.setParserSettings(settings);
        this.settings = settings;
        reader = new CharacterReader(input);
        currentToken = null;
        tokeniser = new Tokeniser(reader, settings.getErrors());
        stack = new ArrayList<>(32);
        // The starting state comes from settings, not from defaultState.
        state = settings.getState();
        this.baseUri = baseUri;
    }


    Document parse(Reader input, String baseUri, ParserSettings settings) {

        initialise(input, baseUri, settings);
        runTokens();

        // Once these are nulled, the helpers and error cannot run until initialise is called
        // again.
        reader.close();
        reader = null;
        tokeniser = null;
        stack = null;

        return document;
    }

    protected boolean processEndTag(String name) {
        // Resetting endTag while it is currentToken would wipe the token in use, so a new EndTag
        // is built in that case.
        Token.TagToken end = currentToken == endTag ? new Token.EndTag() : endTag.reset();
        return processToken(end.name(name));
    }

    protected boolean processStartTag(String name) {
        Token.TagToken start = currentToken == startTag ? new Token.StartTag() : startTag.reset();
        return processToken(start.name(name));
    }

    public boolean processStartTagAttrs(String name, Attributes attrs) {
        // The same reuse rule as processStartTag applies, with attributes attached to the tag.
        if(currentToken == startTag){
            return processToken(new Token.StartTag().nameAttr(name, attrs));
        }else{
            Token.StartTag s= startTag;
            s.reset();
            s.nameAttr(name, attrs);
            return processToken(s);
        }
    }

    protected void runTokens() {
        Tokeniser t = tokeniser;
        Token token;

        Token.TokenType eof = Token.TokenType.EOF;
        do {
            token = t.read();
            processToken(token);
            // Tokens are reset after processing so the tokeniser can reuse them; the EOF token
            // still reaches processToken before the loop stops.
            token.reset(); // reset for reuse
        } while (token.type != eof);
    }
}
