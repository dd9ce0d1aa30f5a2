package sylelio;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Particlecirclespawner {
    public static void spawnParticleCircle(LevelAccessor world, double x, double y, double z, ParticleOptions particleType, double circleRadius, int particleCount, double speed, float yaw, float pitch) {
        if (world instanceof Level level) {


        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);

        // A count of zero or less spawns nothing; otherwise points sit 360/particleCount degrees
        // apart, so 8 particles are 45° apart.
        for (int i = 0; i < particleCount; i++) {
            // Calcul des coordonnées relatives sur le cercle
            double angle = 2 * Math.PI * i / particleCount;
            double localX = circleRadius * Math.cos(angle);
            double localZ = circleRadius * Math.sin(angle);
            double localY = 0; // car le cercle est dans le plan Y=0

            // Rotation autour de l'axe X (pitch)
            double x1 = localX;
            // Pitch tilts the flat circle about X before yaw turns it about Y; swapping the order
            // changes the final orientation.
            double y1 = localY * Math.cos(pitchRad) - localZ * Math.sin(pitchRad);
            double z1 = localY * Math.sin(pitchRad) + localZ * Math.cos(pitchRad);

            // Rotation autour de l'axe Y (yaw)
            double x2 = x1 * Math.cos(yawRad) - z1 * Math.sin(yawRad);
            double z2 = x1 * Math.sin(yawRad) + z1 * Math.cos(yawRad);
            double y2 = y1;

            // Normalisation vers uniquement une vitesse dans la bonne direction
            double magnitude = Math.sqrt(x2 * x2 + y2 * y2 + z2 * z2);
            // Rotations keep length, so magnitude equals the radius size and each particle flies
            // straight outward from the centre at speed.
            double vx = (x2 / magnitude) * speed;
            double vy = (y2 / magnitude) * speed;
            double vz = (z2 / magnitude) * speed;

            level.m_7106_(particleType, x + x2, y + y2, z + z2, vx, vy, vz);
        }
    }
}
}
