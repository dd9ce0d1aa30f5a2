particle minecraft:enchant ~ ~0.1 ~ 1.5 0 1.5 0 40
particle minecraft:end_rod ~ ~0.1 ~ 1.5 0 1.5 0 10
particle minecraft:witch ~ ~0.2 ~ 1 0 1 0 8
