/**
 * Plain counters; no field has limits enforced here.
 */
public class PlayerStats {

    public int health;
    public int attack;
    public int speed;
    public int defense;
    public int maxHealth;
    public int gold;
    public int experience;
    public int level;
    public int lives;
    public int ammo;
}
