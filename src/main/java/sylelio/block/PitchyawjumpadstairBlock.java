package sylelio.block;

/**
 * The stair jump pad: the full pad's behaviour (block entity, ticker, GUI, launch) under its own
 * id and model.
 */
public class PitchyawjumpadstairBlock extends PitchyawjumpadBlock {
}
