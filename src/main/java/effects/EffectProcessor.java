package effects;

import processing.SurfaceProcessor;

/** A surface processor that applies an effect to the frames it draws. */
public class EffectProcessor extends SurfaceProcessor {}
