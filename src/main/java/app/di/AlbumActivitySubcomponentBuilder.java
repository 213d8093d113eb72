package app.di;

/**
 * The nested Builder declares no methods; this interface adds nothing to its generic base.
 */
public interface AlbumActivitySubcomponentBuilder extends g.a.a<g.a.b> {

  interface Builder {
  }
}
