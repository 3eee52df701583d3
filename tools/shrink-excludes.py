#!/usr/bin/env python3
"""Usage: python3 tools/shrink-excludes.py .   (from the repo root, after `mvn -o test-compile` so R and Kotlin classes exist)
Runs fixpoint.py over REPO_ROOT and deletes from app/pom.xml's compiler <excludes> every file that now compiles
together with the rest. Only deletes lines; never adds. Kotlin excludes are not touched."""
import subprocess, sys, os, re
root = os.path.abspath(sys.argv[1]); here = os.path.dirname(os.path.abspath(__file__))
cpf = os.environ.get('CP_FILE', os.path.join(root, 'target/cp.txt'))
if not os.path.exists(cpf):
    subprocess.run(['mvn', '-o', '-q', 'process-resources', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf,
                    '-Dmdep.includeScope=test'], cwd=root, check=True)
cp = open(cpf).read().strip()
open('/tmp/cp-%d.txt' % os.getpid(), 'w').write(cp)
r = subprocess.run([sys.executable, os.path.join(here, 'fixpoint.py'), root, '/tmp/cp-%d.txt' % os.getpid()], capture_output=True, text=True)
sys.stderr.write(r.stderr[-2000:])
still = set(l.strip() for l in r.stdout.splitlines() if l.strip())
pom = os.path.join(root, 'app/pom.xml'); lines = open(pom).read().split('\n'); out = []; removed = []
for l in lines:
    m = re.match(r'\s*<exclude>(.*)</exclude>\s*$', l)
    if m and m.group(1) not in still and not re.search(r'\.\d+\.java$', m.group(1)):
        removed.append(m.group(1)); continue
    out.append(l)
open(pom, 'w').write('\n'.join(out))
print('removed from excludes:', len(removed)); [print('  ' + x) for x in removed]
