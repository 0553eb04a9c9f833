/*
 * Plain public-field row shared by the style lists; fragments fill it and then restyle it in
 * place.
 */
package app.style.data;

/**
 * One row: the style's source string and the text styled with it. Custom rows keep their styled
 * text as it is.
 */
public class StyleItem {
    public String source;
    public String styled;
    public boolean custom;
}
