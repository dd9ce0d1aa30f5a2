particle minecraft:enchant ~ ~0.1 ~ 2 0 2 1 80
particle minecraft:end_rod ~ ~0.2 ~ 0.5 0.5 0.5 0.1 20
particle minecraft:crit ~ ~0.1 ~ 2 0 2 0.2 30
