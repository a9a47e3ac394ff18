/**
 * Plain counters; no field has limits enforced here.
 */
public class EnemyStats {

    public int health;
    public int maxHealth;
    public int attack;
    public int defense;
    public int speed;
    public int gold;
    public int experience;
    public int level;
    public int lives;
    public int ammo;
}
