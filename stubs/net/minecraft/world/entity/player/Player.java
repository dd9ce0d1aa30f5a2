// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * Eye height stays 1.62 in every pose here, and closing a menu leaves containerMenu null, unlike
 * Minecraft, which restores the player's inventory menu.
 */
public class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	/** Action-bar and chat messages shown to this player. */
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.profile = profile;
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	public void m_6915_() {
		if (containerMenu != null)
			containerMenu.removed(this);
		containerMenu = null;
	}
}
