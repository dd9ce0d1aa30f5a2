/*
 * Item whose use picks one of two actions from the player's state and always returns Item's
 * default use result.
 */
package sylelio.item;

import sylelio.entity.RocketjumpermissleEntity;
import sylelio.init.SylelioModSounds;
import sylelio.procedures.RocketjumperRightclickedProcedure;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RocketjumperItem extends Item {
	public RocketjumperItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The result from super.use is taken first and returned unchanged, so both branches give
		// the same outcome.
		InteractionResultHolder<ItemStack> result = super.use(world, entity, hand);
		// Sneak-use toggles the time stop; a plain use fires a rocket from the server along the
		// look direction.
		if (entity.m_6144_()) {
			RocketjumperRightclickedProcedure.execute(entity);
		} else if (!world.m_5776_()) {
			// The look vector is the direction and 1.5f is the value passed to shoot; the shoot
			// sound then plays at the player's block position under SoundSource.PLAYERS.
			RocketjumpermissleEntity.shoot(world, entity, entity.getLookAngle(), 1.5f);
			world.m_5594_(null, entity.m_20183_(), SylelioModSounds.ROCKET_JUMPER_SHOOT.get(), SoundSource.PLAYERS, 1, 1);
		}
		return result;
	}
}
