/*
 * Client-only textured particle whose nested provider builds one particle per spawn request, each
 * holding the provider's sprite set. The constructor seeds velocity and timing fields. Every tick,
 * after the base update, f_107230_ is recomputed so that it falls from 1 toward 0.
 */
package sylelio.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge's OnlyIn marker keeps this class on the client distribution only.
 */
@OnlyIn(Dist.CLIENT)
public class QuicksmokeParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static QuicksmokeParticleProvider provider(SpriteSet spriteSet) {
        return new QuicksmokeParticleProvider(spriteSet);
    }

    public static class QuicksmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public QuicksmokeParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * typeIn is ignored. Every call builds a fresh particle at the given position and
         * velocity, and all of them share the provider's sprite set.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            return new QuicksmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected QuicksmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
            SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        this.f_107663_ *= 3.0F;
        // 26 is the divisor in the tick formula, so at f_107224_ = 13 the tick gives 1 - 13/26 =
        // 0.5.
        this.f_107225_ = 26;
        this.f_107226_ = 0.0F;
        this.f_107219_ = true;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        this.m_108335_(spriteSet);
        // 1.0 is the value the tick formula gives when f_107224_ is 0.
        this.f_107230_ = 1.0F;
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // The base update runs first, so the ratio below sees f_107224_ as it stands after that
        // update.
        super.m_5989_();
        // fade out linearly over the particle's lifetime
        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        this.f_107230_ = 1F - ageRatio;
    }
}
