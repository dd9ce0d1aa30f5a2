// Stand-in of the authentication library used by Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String getName) {
}
